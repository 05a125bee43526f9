package flc.ast.bean;

/**
 * One character of an idiom with its pinyin.
 */
public class WordBean {
    private final String pinyin;
    private final String words;

    public WordBean(String pinyin, String words) {
        this.pinyin = pinyin;
        this.words = words;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getWords() {
        return words;
    }
}
