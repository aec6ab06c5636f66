package app.theme;

// The theme in use, known by its id; equal ids are the same theme.
public final class ApiHelper {
    public final int themeId;

    public ApiHelper(int themeId) {
        this.themeId = themeId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiHelper && ((ApiHelper) other).themeId == themeId;
    }

    @Override
    public int hashCode() {
        return themeId;
    }
}
