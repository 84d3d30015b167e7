/*
 * Read-only holder for the parsed notification list, with title, content, release date and image
 * link kept as plain strings. NotificationActivity checks getData() for null before handing the
 * list to its adapter.
 */
package hd.wallsinc.hdwallpapers.model;

import java.util.List;

/**
 * Answer of notification/get-all: {"data": [{"title", "content", "releaseDate", "linkImage"}, ...]}.
 */
public class NotificationModel {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private String title;
        private String content;
        private String releaseDate;
        private String linkImage;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getLinkImage() {
            return linkImage;
        }
    }
}
