/*
 * Shows up to four sections, each a horizontal row of titles above a container that holds one line
 * chart. onCreate copies the scenario type from a static field of the mode activity. onViewCreated
 * wires each section's adapter, list and click listener, then requests the title lists for that
 * type. Each non-empty list makes its section visible, refills the list its adapter was built on,
 * and requests chart data for the adapter's current index. Charts are never updated in place: each
 * successful response removes the section's previous chart and adds a freshly built one.
 */
package cn.com.gallavik.yunongtong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.gallavik.yunongtong.activity.NumberScenariosModeActivity;
import cn.com.gallavik.yunongtong.adapter.DataTitleAdapter;
import cn.com.gallavik.yunongtong.adapter.OnItemClickListener;
import cn.com.gallavik.yunongtong.databinding.FragmentNumberScenariosDataBinding;
import cn.com.gallavik.yunongtong.model.NumberScenariosDataLineModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosDataNameModel;
import cn.com.gallavik.yunongtong.model.NumberScenariosDataYieldPredictionModel;
import cn.com.gallavik.yunongtong.util.AppUtil;
import cn.com.gallavik.yunongtong.util.DataLineChartManager;
import cn.com.gallavik.yunongtong.util.LogUtil;
import cn.com.gallavik.yunongtong.util.MyObserver;
import cn.com.gallavik.yunongtong.util.RequestUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class NumberScenariosDataFragment extends BaseFragment<FragmentNumberScenariosDataBinding> {

    /**
     * Each adapter is built on one of the lists below. The lists are only cleared and refilled,
     * never reassigned, so they stay the same objects the adapters were given.
     */
    private DataTitleAdapter trpAdatper;
    private DataTitleAdapter jyshAdatper;
    private DataTitleAdapter cpAdatper;
    private DataTitleAdapter clsjAdatper;
    private List<String> trps = new ArrayList<>();
    private List<String> jyshs = new ArrayList<>();
    private List<String> cps = new ArrayList<>();
    private List<String> clsjs = new ArrayList<>();
    /**
     * Kept so the next response can remove the chart it replaces. Each stays null until the first
     * successful response for its section.
     */
    private LineChart trpLineChart;
    private LineChart jyshLineChart;
    private LineChart cpLineChart;
    private LineChart clsjLineChart;
    /**
     * Set to the last successful title response. Nothing else in this class reads it.
     */
    private NumberScenariosDataNameModel.Data data;
    /**
     * Passed to every request. It is set in onCreate, which runs before onViewCreated starts any
     * request.
     */
    private String sztype;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four sections are set up the same way. The listener fields are set by field
        // initializers, which run at construction, so they are already non-null here.
        trpAdatper = new DataTitleAdapter(getActivity(), trps);
        LinearLayoutManager trpLinearLayoutManager = new LinearLayoutManager(getActivity());
        trpLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rvTrp.setLayoutManager(trpLinearLayoutManager);
        viewBinding.rvTrp.setAdapter(trpAdatper);
        trpAdatper.setItemClickListener(trpItemClickListener);

        jyshAdatper = new DataTitleAdapter(getActivity(), jyshs);
        LinearLayoutManager jyshLinearLayoutManager = new LinearLayoutManager(getActivity());
        jyshLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rvJysh.setLayoutManager(jyshLinearLayoutManager);
        viewBinding.rvJysh.setAdapter(jyshAdatper);
        jyshAdatper.setItemClickListener(jyshItemClickListener);

        cpAdatper = new DataTitleAdapter(getActivity(), cps);
        LinearLayoutManager cpLinearLayoutManager = new LinearLayoutManager(getActivity());
        cpLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rvCp.setLayoutManager(cpLinearLayoutManager);
        viewBinding.rvCp.setAdapter(cpAdatper);
        cpAdatper.setItemClickListener(cpItemClickListener);

        clsjAdatper = new DataTitleAdapter(getActivity(), clsjs);
        LinearLayoutManager clsjLinearLayoutManager = new LinearLayoutManager(getActivity());
        clsjLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rvClsj.setLayoutManager(clsjLinearLayoutManager);
        viewBinding.rvClsj.setAdapter(clsjAdatper);
        clsjAdatper.setItemClickListener(clsjItemClickListener);

        // Called only after all four adapters exist, because the success callback calls getIndex
        // and notifyDataSetChanged on each of them.
        requestNumberScenariosNamesByType();

    }

    /**
     * Type codes map to sections: 1 to trp, 3 to jysh, 2 to cp, 4 to clsj. Any other value draws
     * nothing. Within this class type 4 is never passed, since the clsj section uses the
     * yield-prediction request instead.
     */
    private void requestNumberScenariosLineDataByIdAndType(String id, int type) {
        RequestUtils.getNumberScenariosLineDataByIdAndType((RxAppCompatActivity) getActivity(), sztype, id, type, new MyObserver<NumberScenariosDataLineModel>(getActivity()) {
            @Override
            public void onSuccess(NumberScenariosDataLineModel response) {
                // Assigned only inside the branch that matches the type.
                int color;
                if (type == 1) {
                    // Removing the old chart first keeps one chart per container. Without it,
                    // every tap would stack another chart under the previous ones.
                    if (trpLineChart != null) {
                        viewBinding.flTrp.removeView(trpLineChart);
                        trpLineChart = null;
                    }
                    trpLineChart = new LineChart(getActivity());
                    // The new chart reuses the container's own layout params. The cast requires
                    // the container's parent to be a LinearLayout.
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) viewBinding.flTrp.getLayoutParams();
                    trpLineChart.setLayoutParams(layoutParams1);
                    viewBinding.flTrp.addView(trpLineChart);
                    // Each section has its own colour, and the matching branch of the
                    // yield-prediction request reuses the clsj colour.
                    color = 0XFF34C758;
                    new DataLineChartManager(trpLineChart).showLineChart(response.getData(), "价格", color);
                } else if (type == 3) {
                    if (jyshLineChart != null) {
                        viewBinding.flJysh.removeView(jyshLineChart);
                        jyshLineChart = null;
                    }
                    jyshLineChart = new LineChart(getActivity());
                    LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) viewBinding.flJysh.getLayoutParams();
                    jyshLineChart.setLayoutParams(layoutParams3);
                    viewBinding.flJysh.addView(jyshLineChart);
                    color = 0XFF4AD5FC;
                    new DataLineChartManager(jyshLineChart).showLineChart(response.getData(), "价格", color);
                } else if (type == 2) {
                    if (cpLineChart != null) {
                        viewBinding.flCp.removeView(cpLineChart);
                        cpLineChart = null;
                    }
                    cpLineChart = new LineChart(getActivity());
                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) viewBinding.flCp.getLayoutParams();
                    cpLineChart.setLayoutParams(layoutParams2);
                    viewBinding.flCp.addView(cpLineChart);
                    color = 0XFF0995FF;
                    new DataLineChartManager(cpLineChart).showLineChart(response.getData(), "价格", color);
                } else if (type == 4) {
                    if (clsjLineChart != null) {
                        viewBinding.flClsj.removeView(clsjLineChart);
                        clsjLineChart = null;
                    }
                    clsjLineChart = new LineChart(getActivity());
                    LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) viewBinding.flClsj.getLayoutParams();
                    clsjLineChart.setLayoutParams(layoutParams4);
                    viewBinding.flClsj.addView(clsjLineChart);
                    color = 0XFFFF9502;
                    new DataLineChartManager(clsjLineChart).showLineChart(response.getData(), "价格", color);
                }
            }

            // A failed request changes nothing on screen. The previous chart, if there is one,
            // stays visible.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    private void requestNumberScenariosNamesByType() {
        RequestUtils.getNumberScenariosNamesByType((RxAppCompatActivity) getActivity(), sztype, new MyObserver<NumberScenariosDataNameModel>(getActivity()) {
            @Override
            public void onSuccess(NumberScenariosDataNameModel response) {
                data = response.getData();
                // A section whose list is blank is left at whatever visibility the layout gives
                // it, and no chart request is made for it.
                if (!AppUtil.isListBlank(data.getTrp())) {
                    viewBinding.llTrp.setVisibility(View.VISIBLE);
                    // Clearing and then adding replaces the contents. The size check only skips
                    // clearing a list that is already empty.
                    if (trps.size() > 0) {
                        trps.clear();
                    }
                    trps.addAll(data.getTrp());
                    trpAdatper.notifyDataSetChanged();
                    // Requests the chart for the adapter's current selection. For example, with
                    // index 0 and trps ["a","b"], this requests id "a" with type 1. The index must
                    // be smaller than the new list's size, or get throws.
                    initTrpView(trps.get(trpAdatper.getIndex()));
                }
                if (!AppUtil.isListBlank(data.getJysh())) {
                    viewBinding.llJysh.setVisibility(View.VISIBLE);
                    if (jyshs.size() > 0) {
                        jyshs.clear();
                    }
                    jyshs.addAll(data.getJysh());
                    jyshAdatper.notifyDataSetChanged();
                    // Same pattern as the trp section, but with type 3.
                    initJyshView(jyshs.get(jyshAdatper.getIndex()));
                }
                if (!AppUtil.isListBlank(data.getCp())) {
                    viewBinding.llCp.setVisibility(View.VISIBLE);
                    if (cps.size() > 0) {
                        cps.clear();
                    }
                    cps.addAll(data.getCp());
                    cpAdatper.notifyDataSetChanged();
                    // Same pattern again, with type 2.
                    initCpView(cps.get(cpAdatper.getIndex()));
                }
                if (!AppUtil.isListBlank(data.getClsj())) {
                    viewBinding.llClsj.setVisibility(View.VISIBLE);
                    if (clsjs.size() > 0) {
                        clsjs.clear();
                    }
                    clsjs.addAll(data.getClsj());
                    clsjAdatper.notifyDataSetChanged();
                    // Unlike the other three sections, this goes through initClsjView to the
                    // yield-prediction request, not the line-data request.
                    initClsjView(clsjs.get(clsjAdatper.getIndex()));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /**
     * Serves only the clsj section. The title is sent as a name rather than an id, together with
     * sztype.
     */
    private void requestNumberScenariosYieldPredictionByNameAndType(String name) {
        RequestUtils.getNumberScenariosYieldPredictionByNameAndType((RxAppCompatActivity) getActivity(), sztype, name, new MyObserver<NumberScenariosDataYieldPredictionModel>(getActivity()) {

            @Override
            public void onSuccess(NumberScenariosDataYieldPredictionModel response) {
                // Same replace-then-add sequence as the type 4 branch above, so either request can
                // follow the other without leaving two charts in flClsj.
                if (clsjLineChart != null) {
                    viewBinding.flClsj.removeView(clsjLineChart);
                    clsjLineChart = null;
                }
                clsjLineChart = new LineChart(getActivity());
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) viewBinding.flClsj.getLayoutParams();
                clsjLineChart.setLayoutParams(layoutParams4);
                viewBinding.flClsj.addView(clsjLineChart);
                int color = 0XFFFF9502;
                // Uses a different series label from the line-data charts, with the same clsj
                // colour.
                new DataLineChartManager(clsjLineChart).showLineChart(response.getData(), "产量", color);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the activity's static value as it is at this moment. Later changes to it are not
        // seen by this fragment.
        sztype = NumberScenariosModeActivity.sztype;
    }

    /**
     * Built at construction, before onViewCreated attaches it to the trp adapter.
     */
    private OnItemClickListener trpItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            // Logs the tapped position next to the current selection.
            LogUtil.e("name==", pos + "==" + trpAdatper.getIndex());
            // Tapping the already selected title does nothing, so no duplicate request is sent.
            // Otherwise the chart request starts first and click then moves the selection. For
            // example, with index 0, tapping 2 requests trps[2] with type 1 and then calls
            // click(2).
            if (pos != trpAdatper.getIndex()) {
                initTrpView(trps.get(pos));
                trpAdatper.click(pos);
            }
        }
    };

    /**
     * Thin wrapper that fixes the type at 1 for the trp section.
     */
    private void initTrpView(String id) {
        requestNumberScenariosLineDataByIdAndType(id, 1);
    }

    private OnItemClickListener jyshItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            // Same guard as the trp listener: a repeat tap on the selected title is ignored.
            if (pos != jyshAdatper.getIndex()) {
                initJyshView(jyshs.get(pos));
                jyshAdatper.click(pos);
            }
        }
    };

    /**
     * Fixes the type at 3 for the jysh section.
     */
    private void initJyshView(String id) {
        requestNumberScenariosLineDataByIdAndType(id, 3);
    }

    private OnItemClickListener cpItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            // Same guard: a new chart is requested only when the selection changes.
            if (pos != cpAdatper.getIndex()) {
                initCpView(cps.get(pos));
                cpAdatper.click(pos);
            }
        }
    };

    /**
     * Fixes the type at 2 for the cp section.
     */
    private void initCpView(String id) {
        requestNumberScenariosLineDataByIdAndType(id, 2);
    }

    private OnItemClickListener clsjItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int pos) {
            // Same guard: a new chart is requested only when the selection changes.
            if (pos != clsjAdatper.getIndex()) {
                initClsjView(clsjs.get(pos));
                clsjAdatper.click(pos);
            }
        }
    };

    /**
     * Takes a name rather than an id and routes it to the yield-prediction request, so the clsj
     * section's chart always comes from that endpoint.
     */
    private void initClsjView(String name) {
        requestNumberScenariosYieldPredictionByNameAndType(name);
    }

}
