/*
 * Holds one ad's data. image is the only mutable field, so it can be replaced later, while images
 * and url are fixed at construction.
 */
package app.dalbetix.repositories.ad;

import java.util.Map;

/**
 * An ad of the app's own: its image, the images by language code, and the url it opens.
 */
public final class Ad {
    public String image;
    public final Map<String, String> images;
    public final String url;

    public Ad(String image, Map<String, String> images, String url) {
        this.image = image;
        this.images = images;
        this.url = url;
    }
}
