/*
 * Plain data holder with eleven fields: a string code, a numeric type and cycle type, title and
 * content, main and support department ids and names, a file reference and a deadline. It does not
 * extend BaseModel, so it has none of that class's code or message fallbacks. The object can be
 * filled in two ways: the no-arg constructor followed by setters, or the all-args constructor in
 * one step.
 */
package cn.com.gallavik.yunongtong.model;

public class SuperviseAddBody {

    /**
     * A String here, unlike the Integer code held in BaseModel.
     */
    private String code;

    private Long type;
    private String title;
    private String content;
    /**
     * Ids are held as one String each rather than as a list.
     */
    private String mainDeptIds;
    private String supportDeptIds;
    private String mainDepts;
    private String supportDepts;
    private String file;
    private Long cycleType; // 周期type
    private String deadline; // 完成期限

    /**
     * Leaves every field null until the setters fill them.
     */
    public SuperviseAddBody() {
    }

    /**
     * Watch the argument order: the ids come before the department names, and many neighbouring
     * parameters are Strings, so swapped arguments still compile.
     */
    public SuperviseAddBody(String code, Long type, String title, String content,
                            String mainDeptIds, String supportDeptIds, String mainDepts, String supportDepts,
                            String file, Long cycleType, String deadline) {
        this.code = code;
        this.type = type;
        this.title = title;
        this.content = content;
        this.mainDeptIds = mainDeptIds;
        this.supportDeptIds = supportDeptIds;
        this.mainDepts = mainDepts;
        this.supportDepts = supportDepts;
        this.file = file;
        this.cycleType = cycleType;
        this.deadline = deadline;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMainDepts() {
        return mainDepts;
    }

    public void setMainDepts(String mainDepts) {
        this.mainDepts = mainDepts;
    }

    public String getSupportDepts() {
        return supportDepts;
    }

    public void setSupportDepts(String supportDepts) {
        this.supportDepts = supportDepts;
    }


    /**
     * type and cycleType are boxed Long values, so either may be null when unset.
     */
    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMainDeptIds() {
        return mainDeptIds;
    }

    public void setMainDeptIds(String mainDeptIds) {
        this.mainDeptIds = mainDeptIds;
    }

    public String getSupportDeptIds() {
        return supportDeptIds;
    }

    public void setSupportDeptIds(String supportDeptIds) {
        this.supportDeptIds = supportDeptIds;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public Long getCycleType() {
        return cycleType;
    }

    public void setCycleType(Long cycleType) {
        this.cycleType = cycleType;
    }

    /**
     * Kept as an unparsed string; no format is checked here.
     */
    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }
}
