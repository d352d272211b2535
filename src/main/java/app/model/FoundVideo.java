/*
 * Immutable record of eight values set once in the constructor. The two flags are boxed Booleans,
 * so unlike a primitive boolean they may be null.
 */
package app.model;

/**
 * A video the in-app browser saw load.
 */
public final class FoundVideo {
    /**
     * size, sizeText and chunkSize are all plain strings, and the class neither parses nor checks
     * any of them.
     */
    public final String size;
    public final String title;
    public final String url;
    public final String thumbnail;
    public final String chunkSize;
    public final Boolean metaFlag;
    public final String sizeText;
    public final Boolean headerFlag;

    public FoundVideo(String size, String title, String url, String thumbnail, String chunkSize,
                      Boolean metaFlag, String sizeText, Boolean headerFlag) {
        this.size = size;
        this.title = title;
        this.url = url;
        this.thumbnail = thumbnail;
        this.chunkSize = chunkSize;
        this.metaFlag = metaFlag;
        this.sizeText = sizeText;
        this.headerFlag = headerFlag;
    }
}
