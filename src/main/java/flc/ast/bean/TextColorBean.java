/*
 * Pairs an int icon with a text color string, both fixed at construction, plus a selected flag
 * that starts false and is the only field that can change.
 */
package flc.ast.bean;

public class TextColorBean {
    private final int textColorIcon;
    private final String textColor;
    private boolean selected;

    public TextColorBean(int textColorIcon, String textColor) {
        this.textColorIcon = textColorIcon;
        this.textColor = textColor;
    }

    public int getTextColorIcon() {
        return textColorIcon;
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
