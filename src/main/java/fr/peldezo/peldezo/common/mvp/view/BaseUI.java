/*
 * View contract through which presenters deliver a failure message to fail.
 */
package fr.peldezo.peldezo.common.mvp.view;

/**
 * 基类UI接口
 */

public interface BaseUI {
    void fail(String msg);
}
