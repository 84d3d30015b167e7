/*
 * Read-only holder for a parsed list of image links; DetailCategoryActivity copies each item's
 * link into a string list for its grid.
 */
package hd.wallsinc.hdwallpapers.model;

import java.util.List;

/**
 * Answer of 4kwallpaper/get-all and get-category-detail: {"data": [{"linkImage"}, ...]}.
 */
public class StaticModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String linkImage;

        public String getLinkImage() {
            return linkImage;
        }
    }
}
