/*
 * Holds one home-screen menu entry in mutable fields. MainMenuAdapter reads the image and name
 * resource ids to draw its row and passes the key to its click listener.
 */
package id.melreto.salesapp.ui.homescreen.model;

public class MenuItem {
    private int imageRes;
    private String label;
    private String key;
    private int nameRes;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getNameRes() {
        return nameRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }
}
