package com.peldezo.chart.AAChartCreator;

/**
 * One line of an AAChartModel: its name, its values (one per category) and its width in pixels.
 * Handed to the chart page as JSON.
 */
public class AASeriesElement {

    private String name;
    private Object[] data;
    private Number lineWidth;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }

    public AASeriesElement lineWidth(Number lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }
}
