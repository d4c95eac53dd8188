/*
 * An immutable value holder: the constructor copies the four strings exactly as given, with no
 * null, path or URL checks, so a bad name or link passes through unchanged.
 */
package model;

/**
 * One sticker pack of the collage's sticker categories: name is also its folder under
 * files/Sticker Module, thumbnailUrl its preview and zipUrl the archive to download.
 */
public final class StickerItem {
    /**
     * The category this pack is listed under.
     */
    public final String categoryName;
    public final String name;
    public final String thumbnailUrl;
    public final String zipUrl;

    public StickerItem(String categoryName, String name, String thumbnailUrl, String zipUrl) {
        this.categoryName = categoryName;
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.zipUrl = zipUrl;
    }
}
