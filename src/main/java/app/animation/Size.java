/*
 * Mutable width and height pair that defaults to 1 by 1; matches compares both dimensions with
 * exact float equality, and toString prints them as in 2.0x3.0.
 */
package app.animation;

public class Size {
    private float width;
    private float height;

    public Size() {
        this(1f, 1f);
    }

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean matches(float w, float h) {
        return width == w && height == h;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setSize(float w, float h) {
        width = w;
        height = h;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }
}
