package hd.wallsinc.hdwallpapers.model;

/**
 * Answer of 4kwallpaper/auto-change-wallpaper: {"data": {"link", "size"}}, where link + n serves
 * image n, for n from 1 to size.
 */
public class AutoChangeModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String link;
        private int size;

        public String getLink() {
            return link;
        }

        public int getSize() {
            return size;
        }
    }
}
