/*
 * Shows the detail of one idiom. onCreateView reads type and idiomId from the arguments, builds an
 * AllusionPresenter, wires the views and sends the first request. Results enter through
 * onDetailResult, which fills the title, image, four-cell word grid and text fields. The type,
 * requestType and idiomId fields are shared by setup, loading and the next button. The arguments
 * must therefore be read before initViews, which may overwrite them, and the presenter must exist
 * before loadDetail runs.
 */
package com.brivalio.v.show.tool.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.bean.AllusionDetailBean;
import com.garrilix.common.bean.AllusionDetailResult;
import com.garrilix.common.widget.XGridLayoutManager;
import com.garrilix.common.widget.adapter.BaseAdapterHelper;
import com.garrilix.common.widget.adapter.CommonRecyclerAdapter;
import com.brivalio.v.show.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AllusionPresenter;

public class AllusionDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The host activity, captured in onCreateView. It is the context for Glide, the adapter and
     * the grid layout manager, and the back button finishes it.
     */
    private FragmentActivity activity;
    private ImageView ivIdiom;
    private RecyclerView recyclerView;
    private TextView tvPinyin, tvFrom, tvExplain, tvAllusion, tvTitle, tvNext;
    private ImageView ivBack;

    /**
     * Display mode from the "type" argument, default 0. Zero shows one idiom with its image; any
     * other value hides the image and shows the next button.
     */
    private int type;
    private List<String> words;
    private CommonRecyclerAdapter<String> adapter;

    /**
     * Built in onCreateView with this fragment as its second argument. loadDetail does nothing
     * while it is null.
     */
    private AllusionPresenter allusionHelper;
    private int idiomId;
    /**
     * Stays 0 unless initViews or the next button sets it to 1. It is sent to the presenter as the
     * first parameter.
     */
    int requestType;

    public AllusionDetailFragment() {
    }

    private void initViews(View view) {
        ivIdiom = view.findViewById(R.id.iv_idiom);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvPinyin = view.findViewById(R.id.tv_pinyin);
        tvFrom = view.findViewById(R.id.tv_from);
        tvExplain = view.findViewById(R.id.tv_explain);
        tvAllusion = view.findViewById(R.id.tv_allusion);
        tvTitle = view.findViewById(R.id.tv_title);
        tvNext = view.findViewById(R.id.tv_next);
        ivBack = view.findViewById(R.id.iv_back);

        tvNext.setOnClickListener(this);
        // Closes the whole host activity rather than only this fragment. It is skipped when no
        // activity was captured.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) activity.finish();
            }
        });

        initAdapter();
        // For any type other than 0, the idiom id read from the arguments is reset to 0 and the
        // request type to 1. The argument id therefore only reaches the request when type is 0.
        if (type == 0) {
            tvNext.setVisibility(View.GONE);
            ivIdiom.setVisibility(View.VISIBLE);//显示成语图片
        } else {
            tvNext.setVisibility(View.VISIBLE);
            ivIdiom.setVisibility(View.GONE);//隐藏图片
            requestType = 1;
            idiomId = 0;
        }
    }

    private void initAdapter() {
        if (adapter == null) {
            // Each cell binds one string into idiomTv. The list itself arrives later, through
            // replaceAll in showDetail.
            adapter = new CommonRecyclerAdapter<String>(activity, R.layout.item_tool_idiom) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, String item, int position) {
                    helper.setText(R.id.idiomTv, item);
                }
            };

            // The grid has four columns, so the four words of an idiom fill exactly one row.
            recyclerView.setLayoutManager(new XGridLayoutManager(activity, 4));
            recyclerView.setAdapter(adapter);
        }
    }

    private void loadDetail() {
        if (allusionHelper != null) {
            // Both values go to the presenter as strings. For example, request type 1 and id 0 send "1"
            // and "0". If the presenter is not yet created, nothing is requested.
            allusionHelper.requestDetail(String.valueOf(requestType), String.valueOf(idiomId));
        }
    }

    private void showDetail(AllusionDetailResult result) {
        // A null result, or one that arrives after the fragment is reported destroyed, returns
        // before any view is touched.
        if (result == null || isFragmentDestroyed()) return;

        if (result.getChengyu() == null) return;
        AllusionDetailBean bean = result.getChengyu();

        // Title and image are set only in type 0. In other modes tvTitle is not changed here, and
        // the image stays hidden as initViews left it.
        if (type == 0) {
            tvTitle.setText(bean.getName());

            // One name is matched exactly and always gets the bundled drawable, ahead of any URL
            // in the bean. Otherwise a non-empty img is loaded, and a null or empty one hides the
            // view.
            if (bean.getName().equals("拔苗助长")) {//固定图片
                ivIdiom.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(R.drawable.banner_bmzz_big_detail)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivIdiom);
            } else if (!TextUtils.isEmpty(bean.getImg())) {
                ivIdiom.setVisibility(View.VISIBLE);
                Glide.with(activity)
                        .load(bean.getImg())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivIdiom);
            } else {
                ivIdiom.setVisibility(View.GONE);
            }
        }

        // The list is reused across loads. The first result creates it, and later ones, for
        // example after next, clear and refill it, so it holds four entries each time.
        if (words == null) words = new ArrayList<>();
        else words.clear();
        words.add(bean.getWord1());
        words.add(bean.getWord2());
        words.add(bean.getWord3());
        words.add(bean.getWord4());
        // This relies on initViews having created the adapter before any result arrives.
        adapter.replaceAll(words);

        tvPinyin.setText(bean.getPinyin());
        tvFrom.setText(bean.getChu_cu());
        tvExplain.setText(bean.getShiyi());
        tvAllusion.setText(bean.getD_gu());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            // "Next" always sends request type 1 and id 0, the same values as the first load for non-zero
            // types. Which idiom comes back depends on the presenter.
            requestType = 1;
            idiomId = 0;
            loadDetail();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_allusion_detail, container, false);
        // The presenter is built before initViews and loadDetail so that the request at the end of
        // this method can go out.
        allusionHelper = new AllusionPresenter(activity, this);

        // Without arguments, type and idiomId keep their defaults of 0. With type 0, requestType
        // also stays 0, so the request sends "0" and "0".
        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
            idiomId = getArguments().getInt("idiom_id", 0);
        }
        // Order matters here. initViews may replace requestType and idiomId based on type, and
        // loadDetail then sends whatever values it left.
        initViews(view);
        loadDetail();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Public entry for detail results. It only forwards to showDetail, which does the null and
     * lifecycle checks.
     */
    public void onDetailResult(AllusionDetailResult detailResult) {
        showDetail(detailResult);
    }

    @Override
    public void initImmersionBar() {
        // Sets up white status and navigation bars with fitsSystemWindows enabled. None of these
        // settings apply until init() is called at the end.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.autoDarkModeEnable(true, 0.2f);
        immersionBar.init();
    }

}
