/*
 * Each constant carries a lower-case string returned by getName, for example "nav" for NAV. This
 * is separate from the enum's own name(), which stays upper-case.
 */
package com.quavefen.mapframe.ui.manager;

/**
 * 框架自带工具的名称
 */
public enum ToolNameEnum {
    NAV("nav"), LOC("loc"), DRAW("draw"), ADD("add"), MERGE("merge"), CUT("cut"), DIG("dig"),
    SKETCH_CANCEL("sketch_cancel"), SKETCH_CANDO("sketch_cando"), SKETCH_SAVE("sketch_save"), SKETCH_ADD("sketch_add"),
    ISEARCH("isearch"), IMAGESWITCHING("imageswitching"), IN("in"), OUT("out");

    private final String name;

    ToolNameEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
