/*
 * Read-only holder for one parsed image: a data object with a single link, null unless parsing
 * fills it.
 */
package hd.wallsinc.hdwallpapers.model;

/**
 * Answer of 4kwallpaper/get-detail: {"data": {"linkImage"}}.
 */
public class DetailModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String linkImage;

        public String getLinkImage() {
            return linkImage;
        }
    }
}
