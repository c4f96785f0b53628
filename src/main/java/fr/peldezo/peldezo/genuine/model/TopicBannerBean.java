package fr.peldezo.peldezo.genuine.model;

/**
 * Topic shown in the goods banner, parsed by Gson from the server answer (id, title, coverImageUrl).
 */
public class TopicBannerBean {
    private int id;
    private String title;
    private String coverImageUrl;

    public TopicBannerBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }
}
