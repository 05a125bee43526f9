/*
 * Plain holders: DiaryBean carries year, date and yearMonthChinese strings with a list of DataBean
 * entries, and each DataBean carries nine fields, all strings except weather. Only DataBean
 * defines value equality; DiaryBean instances compare by identity.
 */
package flc.ast.bean;

import java.util.List;
import java.util.Objects;

public class DiaryBean {
    private String year;
    private String date;
    private String yearMonthChinese;
    /**
     * Null until setDataBeanList is called; the list reference is stored as given and returned as
     * is.
     */
    private List<DataBean> dataBeanList;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getYearMonthChinese() {
        return yearMonthChinese;
    }

    public void setYearMonthChinese(String yearMonthChinese) {
        this.yearMonthChinese = yearMonthChinese;
    }

    public List<DataBean> getDataBeanList() {
        return dataBeanList;
    }

    public void setDataBeanList(List<DataBean> dataBeanList) {
        this.dataBeanList = dataBeanList;
    }

    public static class DataBean {
        private String year;
        private String month;
        private String day;
        private String week;
        private String time;
        /**
         * Boxed, so an entry may have no weather; equals treats two null values as equal.
         */
        private Integer weather;
        private String path;
        private String content;
        private String textColor;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public Integer getWeather() {
            return weather;
        }

        public void setWeather(Integer weather) {
            this.weather = weather;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        /**
         * Compares all nine fields with Objects.equals, so null equals null; the only type check
         * is instanceof, so a subclass instance can equal a DataBean, while null or another type
         * gives false. Separate entries with identical fields are equal, so list calls such as
         * contains or remove match by content.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof DataBean)) return false;
            DataBean b = (DataBean) o;
            return Objects.equals(year, b.year) && Objects.equals(month, b.month) && Objects.equals(day, b.day)
                    && Objects.equals(week, b.week) && Objects.equals(time, b.time) && Objects.equals(weather, b.weather)
                    && Objects.equals(path, b.path) && Objects.equals(content, b.content) && Objects.equals(textColor, b.textColor);
        }

        /**
         * Hashes the same nine fields as equals so equal entries get equal hashes; a field added
         * to one method must be added to the other.
         */
        @Override
        public int hashCode() {
            return Objects.hash(year, month, day, week, time, weather, path, content, textColor);
        }
    }
}
