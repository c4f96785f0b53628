package com.peldezo.chart.AAChartCreator;

/**
 * What AAChartView draws: chart type, titles, x categories, series, axis and marker looks, legend
 * and tooltip. Handed to the chart page (assets/AAChartView.html) as JSON; unset values keep the
 * page's defaults.
 */
public class AAChartModel {

    private String chartType;
    private String title;
    private String subtitle;
    private String[] categories;
    private AASeriesElement[] series;
    private String[] colorsTheme;
    private Number markerRadius;
    private String markerSymbolStyle;
    private Boolean legendEnabled;
    private String tooltipValueSuffix;
    private Number xAxisGridLineWidth;
    private Number xAxisTickInterval;
    private Number yAxisLineWidth;
    private Number yAxisGridLineWidth;
    private Object[] yAxisTickPositions;

    /** Only "line" is drawn. */
    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    /** Labels of the x axis, one per value of each series. */
    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }

    /** Colours ("#RRGGBB") of the series, in order. */
    public AAChartModel colorsTheme(String[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel markerRadius(Number markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    /** "normal" draws filled markers. */
    public AAChartModel markerSymbolStyle(String markerSymbolStyle) {
        this.markerSymbolStyle = markerSymbolStyle;
        return this;
    }

    public AAChartModel legendEnabled(boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    /** Appended to the value in the tooltip shown on touch. */
    public AAChartModel tooltipValueSuffix(String tooltipValueSuffix) {
        this.tooltipValueSuffix = tooltipValueSuffix;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Number width) {
        this.xAxisGridLineWidth = width;
        return this;
    }

    /** A label and tick every this many categories. */
    public AAChartModel xAxisTickInterval(Number interval) {
        this.xAxisTickInterval = interval;
        return this;
    }

    public AAChartModel yAxisLineWidth(Number width) {
        this.yAxisLineWidth = width;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Number width) {
        this.yAxisGridLineWidth = width;
        return this;
    }

    /** The y values that get a label and a grid line; they also bound the y axis. */
    public AAChartModel yAxisTickPosition(Object[] positions) {
        this.yAxisTickPositions = positions;
        return this;
    }
}
