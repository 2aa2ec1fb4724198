/*
 * RxJava 1 observer for a save that emits an object id: onNext shows a toast and records the
 * share, onError shows the error message, and completion does nothing.
 */
package unnamed;

import com.lannovia.oil.fragment.MineFragment;

import rx.Observer;

/**
 * Result of saving the share reward.
 */
public class UploadObserver implements Observer<String> {
    public final MineFragment fragment;

    public UploadObserver(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(String objectId) {
        ToastUtils2.show(fragment.context, "分享成功，奖励油1升");
        // Reads the stored shareUrl, which is an empty string when unset, and passes its text to
        // storeIfPermitted.
        fragment.storeIfPermitted(PreferenceHelper.get(fragment.context, "shareUrl", "").toString());
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils2.show(fragment.context, e.getMessage());
    }

    @Override
    public void onCompleted() {
    }
}
