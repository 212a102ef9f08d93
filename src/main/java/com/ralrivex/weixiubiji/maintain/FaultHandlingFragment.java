/*
 * Shows a paged list of repair orders inside a SmartRefreshLayout, and the constructor's mode
 * chooses its features. Mode 2 shows a search box and enables swipe-left delete, and other modes
 * hide both. The fragment owns the list that its adapter shows. The refresh, load-more, search and
 * item listeners are all given the fragment, so they share the list, deviceNo, searchKeyword and
 * pageIndex through its public fields. A refresh is requested when the view is built and again on
 * each resume. The result launcher lives from onCreate to onDestroy.
 */
package com.ralrivex.weixiubiji.maintain;

import app.dispatch.Dispatcher;
import app.fault.ui.AttachStateListener;
import app.fault.ui.ClickHandler;
import app.fault.ui.FaultListener;
import app.fault.ui.SearchActionListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrivex.weixiubiji.BoxFragment;
import com.ralrivex.weixiubiji.R;
import com.ralrivex.weixiubiji.model.DeviceFault;
import com.ralrivex.weixiubiji.view.SweixiudanToDeleteCallback;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class FaultHandlingFragment extends BoxFragment {
    public final ArrayList<DeviceFault> list = new ArrayList<>();
    public final int mode;
    public FaultHandlingAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public String deviceNo = "";
    public String searchKeyword = "";
    /**
     * Starts at 0.
     */
    public final AtomicInteger pageIndex = new AtomicInteger();
    public ActivityResultLauncher<Intent> resultLauncher;

    public FaultHandlingFragment(int mode) {
        this.mode = mode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration has to happen here, not later: AndroidX throws if a fragment registers for
        // a result after it has been created.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new Dispatcher(this, 4)
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments deviceNo stays "". Bundle.getString returns null for a missing key, so
        // arguments lacking "deviceNo" make it null.
        if (getArguments() != null) deviceNo = getArguments().getString("deviceNo");
        refreshLayout = (SmartRefreshLayout) inflater.inflate(R.layout.lifecycle_fragment,container,false);

        // Refresh and load-more get separate FaultListener instances, but both reach the same
        // fragment fields.
        refreshLayout.setOnRefreshListener(new FaultListener(this));
        refreshLayout.setOnLoadMoreListener(new FaultListener(this));

        EditText searchInput = refreshLayout.findViewById(R.id.searchInput);
        ImageView searchIcon = refreshLayout.findViewById(R.id.searchIcon);
        if (mode == 2) {
            searchInput.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.VISIBLE);
            searchInput.setOnEditorActionListener(new SearchActionListener(this, searchInput));
            searchIcon.setOnClickListener(new ClickHandler(this, searchInput, 0));
        } else {
            searchInput.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);
        }

        RecyclerView recyclerView = refreshLayout.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FaultHandlingAdapter maintainAdapter = new FaultHandlingAdapter();
        // The adapter shares this fragment's list object, so whatever fills list fills the
        // display, with no copying.
        maintainAdapter.list = list;
        adapter = maintainAdapter;
        recyclerView.setAdapter(maintainAdapter);
        // 添加侧滑删除功能
        if (mode == 2) {
            // The swipe callback is built with 0 and ItemTouchHelper.LEFT, and it receives the
            // adapter and context as fields before it is attached.
            Context context = requireContext();
            SweixiudanToDeleteCallback callback = new SweixiudanToDeleteCallback(0, ItemTouchHelper.LEFT);
            callback.adapter = adapter;
            callback.context = context;
            new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
        }
        // These are set after setAdapter, which is fine because holders read the fields only when
        // a click happens.
        adapter.itemClickListener = new FaultListener(this);
        adapter.itemLongClickListener = new FaultListener(this);

        // On first display this request is followed by a second one from onResume.
        refreshLayout.autoRefresh();
        return refreshLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.addOnAttachStateChangeListener(new AttachStateListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration done in onCreate.
        resultLauncher.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshLayout is non-null here because onCreateView runs before onResume.
        refreshLayout.autoRefresh();
    }
}
