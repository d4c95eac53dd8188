/*
 * Mutable holder for one text item, with a label, a replace_key, a text_transform, a type and a
 * value, each a plain String behind a getter and a setter. No accessor checks or changes its
 * input, so null values pass through as given.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

public class TextClass {
    String label;
    String replace_key;
    String text_transform;
    String type;
    String value;

    public String getLabel() {
        return this.label;
    }

    public String getReplace_key() {
        return this.replace_key;
    }

    public String getText_transform() {
        return this.text_transform;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setReplace_key(String replace_key) {
        this.replace_key = replace_key;
    }

    public void setText_transform(String text_transform) {
        this.text_transform = text_transform;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
