// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog.DialogConfig): the look of the picker dialogs.
package com.github.gzuliyujiang.dialog;

public class DialogConfig {
    /** The stand-in's picker dialog has one look, so the style is not used. */
    public static void setDialogStyle(int style) {
    }
}
