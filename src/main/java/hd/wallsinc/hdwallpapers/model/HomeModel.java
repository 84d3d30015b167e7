/*
 * Read-only holder for the parsed home list, where each item pairs a tag with an image link. The
 * list and its fields stay null unless parsing fills them.
 */
package hd.wallsinc.hdwallpapers.model;

import java.util.List;

/**
 * Answer of home/get-all: {"data": [{"tag", "linkImage"}, ...]}.
 */
public class HomeModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String tag;
        private String linkImage;

        public String getTag() {
            return tag;
        }

        public String getLinkImage() {
            return linkImage;
        }
    }
}
