/*
 * Holds a fixed int weatherIcon and a selected flag that starts false and can be changed.
 */
package flc.ast.bean;

public class WeatherBean {
    private final int weatherIcon;
    private boolean selected;

    public WeatherBean(int weatherIcon) {
        this.weatherIcon = weatherIcon;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
