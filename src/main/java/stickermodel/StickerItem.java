package stickermodel;

/**
 * One sticker pack of a category: its name (also the folder it unzips into), thumbnail and zip
 * URLs.
 */
public final class StickerItem {
    public final String name;
    public final String thumbnailUrl;
    public final String zipUrl;

    public StickerItem(String name, String thumbnailUrl, String zipUrl) {
        this.name = name;
        this.thumbnailUrl = thumbnailUrl;
        this.zipUrl = zipUrl;
    }
}
