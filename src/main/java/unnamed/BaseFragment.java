/*
 * Base for fragments tied to a presenter type. onCreate takes the host as a BaseActivity and calls
 * initPresenter. onCreateView inflates getLayoutId, binds Butter Knife fields, then runs the init
 * hooks in a fixed order. Subclasses override only the hooks they need; onLazyLoad and onRefresh
 * are not called from here.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lannovia.oil.activity.BaseActivity;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public BaseActivity activity;
    public Context context;
    public LayoutInflater inflater;
    public P basePresenter;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if the host is not a BaseActivity.
        activity = (BaseActivity) getActivity();
        context = activity;
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before the hooks, so bound views are ready in initViews, initView,
        // initData and loadData, which run in that order.
        ButterKnife.bind(this, view);
        initViews(view);
        initView();
        initData();
        loadData();
        return view;
    }

    public void initPresenter() {
    }

    public void initViews(View view) {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void onLazyLoad() {
    }

    public void onRefresh() {
    }
}
