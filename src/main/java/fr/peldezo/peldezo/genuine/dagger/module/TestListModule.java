package fr.peldezo.peldezo.genuine.dagger.module;

/**
 * One public test of the free-trial and tested lists. plan 0 is still open for applications.
 */
public class TestListModule {
    private int id;
    private String title;
    private String price;
    private String img;
    private int plan;
    private int addCount;
    private int reportCount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public int getPlan() {
        return plan;
    }

    public int getAddCount() {
        return addCount;
    }

    public int getReportCount() {
        return reportCount;
    }
}
