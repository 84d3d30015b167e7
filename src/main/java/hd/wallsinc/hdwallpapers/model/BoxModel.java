/*
 * Read-only holders for a parsed list of app entries. Each entry has an icon, a title, a content
 * text, a package name and its own list of screenshot links. There are no setters, so only parsing
 * that writes private fields can fill them.
 */
package hd.wallsinc.hdwallpapers.model;

import java.util.List;

/**
 * Answer of wallpaper/get-all-box: {"data": [{"iconApp", "titleApp", "contentApp", "packageApp",
 * "boxImage": [{"linkScreen"}, ...]}, ...]}.
 */
public class BoxModel {
    /**
     * Stays null if the parsed answer had no data list.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String iconApp;
        private String titleApp;
        private String contentApp;
        private String packageApp;
        private List<BoxImage> boxImage;

        public String getIconApp() {
            return iconApp;
        }

        public String getTitleApp() {
            return titleApp;
        }

        public String getContentApp() {
            return contentApp;
        }

        public String getPackageApp() {
            return packageApp;
        }

        public List<BoxImage> getBoxImage() {
            return boxImage;
        }
    }

    public static class BoxImage {
        private String linkScreen;

        public String getLinkScreen() {
            return linkScreen;
        }
    }
}
