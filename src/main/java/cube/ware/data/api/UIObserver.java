/*
 * Maps each NetResult status to loading, success or failure handling on an optional BaseView,
 * leaving only onSucceed to subclasses.
 */
package cube.ware.data.api;

import androidx.lifecycle.Observer;

import com.common.base.BaseView;

public abstract class UIObserver<T> implements Observer<NetResult<T>> {
    /**
     * May be null when the no-argument constructor is used; every view call below is then skipped.
     */
    private BaseView view;

    public UIObserver() {
    }

    public UIObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onChanged(NetResult<T> result) {
        // Complete only hides the loading view. Success and Failed hide it before calling back, so
        // the indicator is cleared even if no Complete arrives.
        switch (result.status) {
            case Loading:
                showLoading();
                break;
            case Complete:
                hideLoading();
                break;
            case Success:
                hideLoading();
                onSucceed(result.data);
                break;
            case Failed:
                hideLoading();
                onFailed(result.code, result.desc);
                break;
        }
    }

    protected void showLoading() {
        if (view != null) view.showLoading();
    }

    protected void hideLoading() {
        if (view != null) view.hideLoading();
    }

    protected void onFailed(int code, String desc) {
        if (view != null) view.onError(code, desc);
    }


    protected abstract void onSucceed(T t);
}
