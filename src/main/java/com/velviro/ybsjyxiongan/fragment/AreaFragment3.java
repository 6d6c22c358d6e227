/*
 * Shows trip, bus and train listings in one RecyclerView, switched by a RadioGroup. initView wires
 * the adapter to displayList, installs the radio listener and starts loadTripList. A successful
 * POST hands the payload to processData, which rebuilds busList, tranList and tripList as
 * GetTripListBean2 rows and then fills displayList with the trip rows. The radio listener copies
 * one of the three cached lists into displayList, so switching tabs never touches the network.
 */
package com.velviro.ybsjyxiongan.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;

import butterknife.BindView;

import app.common.DialogUtils;
import app.common.NetManager;
import app.common.StringUtils;
import app.common.ToastUtils;
import app.net.api.ApiRequest;

import com.velviro.ybsjyxiongan.R;
import com.velviro.ybsjyxiongan.adapter.TrafficAdapter2;
import com.velviro.ybsjyxiongan.entity.GetTripListBean1;
import com.velviro.ybsjyxiongan.entity.GetTripListBean2;
import com.velviro.ybsjyxiongan.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AreaFragment3 extends BaseFragment {

    @BindView(R.id.rv_01)
    public RecyclerView rv_01;
    @BindView(R.id.rg_01)
    public RadioGroup rg_01;

    public TrafficAdapter2 adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Passed to the adapter in initView and afterwards changed only in place with clear and
     * addAll, each time followed by notifyDataSetChanged.
     */
    public List<GetTripListBean2> displayList = new ArrayList<>();
    /**
     * Caches behind the three radio buttons, rebuilt from scratch by each processData call;
     * tripList is also what gets shown after every load.
     */
    public List<GetTripListBean2> busList = new ArrayList<>();
    public List<GetTripListBean2> tranList = new ArrayList<>();
    public List<GetTripListBean2> tripList = new ArrayList<>();

    @Override
    public void initView() {
        layoutManager = new LinearLayoutManager(hostActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_01.setLayoutManager(layoutManager);
        adapter = new TrafficAdapter2(hostActivity, displayList);
        rv_01.setAdapter(adapter);

        // Each branch replaces displayList with one cache: rb_1 shows trips, rb_2 buses and rb_3
        // trains. Any other id leaves the display unchanged.
        rg_01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_1:
                        displayList.clear();
                        displayList.addAll(tripList);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.rb_2:
                        displayList.clear();
                        displayList.addAll(busList);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.rb_3:
                        displayList.clear();
                        displayList.addAll(tranList);
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // loadData is empty, so this call is what triggers the first fetch when the view is built.
        loadTripList();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_area3;
    }

    /**
     * With no network it shows a toast and returns before the loading dialog opens, so nothing is
     * left to dismiss. Otherwise the dialog stays up until onFinish closes it.
     */
    public final void loadTripList() {
        if (!NetManager.isNetworkConnected(hostActivity)) {
            ToastUtils.showShortById(R.string.net_error);
            return;
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        DialogUtils.getTimestamp();

        ApiRequest.Builder builder = new ApiRequest.Builder();
        builder.url("https://api.example/mobile/trip/getTripList");
        builder.method(ApiRequest.HttpMethod.POST);

        NetManager.request(
                builder.build(),
                GetTripListBean1.class,
                new NetManager.ResultCallback<GetTripListBean1>() {
                    @Override
                    public void onSuccess(GetTripListBean1 result) {
                        String msg = result.getMsg();
                        int status = result.getStatus();
                        // Only status 200 reaches processData. Any other status shows the server's
                        // msg and leaves the cached lists and the display as they were.
                        if (status == 200) {
                            GetTripListBean1.DataBean data = result.getData();
                            processData(data);
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onFinish() {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }
        );
    }

    /**
     * Converts the three server lists into GetTripListBean2 rows and then shows the trip rows.
     * Each call replaces what earlier calls stored.
     */
    public final void processData(GetTripListBean1.DataBean dataBean) {
        // The fields are cleared first. The locals declared below shadow tranList and tripList, so
        // from here on the fields are reached only through this.
        busList.clear();
        this.tranList.clear();
        this.tripList.clear();

        // dataBean must be non-null. Each of the three lists inside it may be null or empty and
        // then yields no rows.
        List<GetTripListBean1.DataBean.BustListBean> bustList = dataBean.getBustList();
        List<GetTripListBean1.DataBean.TranListBean> tranList = dataBean.getTranList();
        List<GetTripListBean1.DataBean.TripListBean> tripList = dataBean.getTripList();

        if (bustList != null && bustList.size() > 0) {
            for (int i = 0; i < bustList.size(); i++) {
                GetTripListBean2 bean2 = new GetTripListBean2();
                // The row kind is carried in status: 2 for bus rows, 3 for train rows and 1 for
                // trip rows.
                bean2.setStatus(2);
                bean2.setStr1(bustList.get(i).getTitle());
                bean2.setStr2(bustList.get(i).getSname());
                bean2.setStr3(bustList.get(i).getEname());
                bean2.setStr4(bustList.get(i).getStime());
                bean2.setStr5(bustList.get(i).getEtime());
                bean2.setStr6(bustList.get(i).getContent());
                busList.add(bean2);
            }
        }

        if (tranList != null && tranList.size() > 0) {
            for (int i = 0; i < tranList.size(); i++) {
                GetTripListBean2 bean2 = new GetTripListBean2();
                bean2.setStatus(3);
                bean2.setStr1(tranList.get(i).getTitle());
                bean2.setStr2(tranList.get(i).getSname());
                bean2.setStr3(tranList.get(i).getEname());
                // Train rows put the arrival time in str4 and the start time in str5, the reverse
                // of the stime/etime order used for bus and trip rows.
                bean2.setStr4(tranList.get(i).getArrivetime());
                bean2.setStr5(tranList.get(i).getStarttime());
                bean2.setStr6(tranList.get(i).getContent());
                this.tranList.add(bean2);
            }
        }

        if (tripList != null && tripList.size() > 0) {
            for (int i = 0; i < tripList.size(); i++) {
                GetTripListBean2 bean2 = new GetTripListBean2();
                bean2.setStatus(1);
                bean2.setStr1(tripList.get(i).getTitle());
                bean2.setStr2(tripList.get(i).getSname());
                bean2.setStr3(tripList.get(i).getEname());
                bean2.setStr4(tripList.get(i).getStime());
                bean2.setStr5(tripList.get(i).getEtime());
                bean2.setStr6(tripList.get(i).getContent());

                // Pad the first and last site names with '*' up to the longest site name
                List<String> siteList = tripList.get(i).getSiteList();
                // tempCount ends as the largest byte length among all site names, as measured by
                // StringUtils.getByteLength.
                int tempCount = 0;
                // A trip without sites gets an empty list and no padding.
                if (siteList == null || siteList.isEmpty()) {
                    bean2.setList(new ArrayList<String>());
                    this.tripList.add(bean2);
                    continue;
                }
                // Example: for sites with byte lengths 4, 10 and 6, tempCount becomes 10. The
                // first name then gets 6 '*' and the last gets 4, while middle names are left as
                // they are.
                for (int j = 0; j < siteList.size(); j++) {
                    int len = StringUtils.getByteLength(siteList.get(j));
                    if (len > tempCount) {
                        tempCount = len;
                    }
                }

                // 第一个
                String strS = siteList.get(0);
                int len1 = StringUtils.getByteLength(siteList.get(0));
                int count1 = tempCount - len1;
                for (int j = 0; j < count1; j++) {
                    strS += "*";
                }
                // 最后一个
                String strE = siteList.get(siteList.size() - 1);
                int len2 = StringUtils.getByteLength(siteList.get(siteList.size() - 1));
                int count2 = tempCount - len2;
                for (int j = 0; j < count2; j++) {
                    strE += "*";
                }

                // Both padded names are computed before either write. With a single site, index 0
                // is therefore set twice to the same padded name.
                siteList.set(0, strS);
                siteList.set(siteList.size() - 1, strE);

                // setList receives the same list object that getSiteList returned, now holding the
                // padded ends.
                bean2.setList(siteList);

                this.tripList.add(bean2);
            }
        }

        // Whatever radio button is checked, the display is reset to trip rows after each load.
        displayList.clear();
        displayList.addAll(this.tripList);
        adapter.notifyDataSetChanged();
    }
}
