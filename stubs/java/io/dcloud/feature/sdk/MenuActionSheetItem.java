// Stand-in for the DCloud uni-MP SDK (io.dcloud.feature.sdk.MenuActionSheetItem): an entry of the mini-program menu.
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public MenuActionSheetItem(String title, String id) {
    }
}
