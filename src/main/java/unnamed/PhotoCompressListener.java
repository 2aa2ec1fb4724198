/*
 * Hands a compressed photo file to the fragment's presenter. currentPoi and location are read when
 * compression succeeds, not when it began.
 */
package unnamed;

import java.io.File;

import com.lannovia.oil.fragment.HomeFragment;

/**
 * The compressed photo is uploaded for the current POI, or for the fix when there is none.
 */
public class PhotoCompressListener {
    public final HomeFragment fragment;

    public PhotoCompressListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onSuccess(File file) {
        fragment.presenter.uploadPhoto(file, fragment.currentPoi, fragment.location);
    }
}
