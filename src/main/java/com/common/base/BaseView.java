package com.common.base;

/**
 * What every MVP view offers its presenter.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void onError(int code, String message);
}
