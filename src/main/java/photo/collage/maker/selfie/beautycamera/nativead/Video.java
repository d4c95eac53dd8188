/*
 * Models one entry in a date-ordered video list. An entry is either a real file, with a name,
 * File, thumbnail and date, or a section row built from only a flag and a date. Both kinds compare
 * by lastModified, so sorting a mixed list places each section row by its date among the files.
 * Selection is the only state that changes after construction.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Date;

public class Video implements Comparable<Video> {
    private final Date lastModified;
    private Bitmap thumbnail;
    private boolean isSection;
    private boolean isSelected;
    private String FileName;
    private File file;

    /**
     * Section-row constructor. FileName, file and thumbnail stay null, so check isSection before
     * reading them.
     */
    public Video(boolean isSection, Date date) {
        this.isSection = false;
        this.isSelected = false;
        this.isSection = isSection;
        this.lastModified = date;
    }

    /**
     * File-entry constructor. isSection is always false for entries built here.
     */
    public Video(String fileName, File file, Bitmap bitmap, Date date) {
        this.isSection = false;
        this.isSelected = false;
        this.FileName = fileName;
        this.file = file;
        this.thumbnail = bitmap;
        this.lastModified = date;
    }

    @Override
    public int compareTo(Video video) {
        // Ascending order puts older dates first. A null date on either side throws
        // NullPointerException, because Date.compareTo dereferences both values.
        return this.getLastModified().compareTo(video.getLastModified());
    }

    public File getFile() {
        return this.file;
    }

    public String getFileName() {
        return this.FileName;
    }

    public Date getLastModified() {
        return this.lastModified;
    }

    public Bitmap getThumbnail() {
        return this.thumbnail;
    }

    public boolean isSection() {
        return this.isSection;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
