/*
 * Lists the stored messages once when the screen is created, with no presenter and no refresh, so
 * new messages appear only when the activity is created again. Views are bound in initListeners,
 * which must run before initData reads them.
 */
package com.dravevia.novelupdates.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.contract.PresenterView;
import app.model.NovelInfo;

import com.dravevia.novelupdates.R;
import com.dravevia.novelupdates.base.BaseActivity;
import com.dravevia.novelupdates.model.MessageManager;
import com.dravevia.novelupdates.ui.adapter.MessageAdapter;
import com.dravevia.novelupdates.widget.StateLayout;

import java.util.List;

/**
 * The messages kept by MessageManager.
 */
public class MessageActivity extends BaseActivity {

    public RecyclerView rec;
    public StateLayout stateLayout;
    public MessageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_recycler;
    }

    @Override
    public void initListeners() {
        getTitleBar().setTitleName(R.string.message_center);
        rec = findViewById(R.id.rec);
        stateLayout = findViewById(R.id.stateLayout);
        rec.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter();
        rec.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The whole store is read on the main thread each time the screen is created.
        List<NovelInfo> messages = MessageManager.queryAll();
        adapter.setList(messages);
        // An empty store shows NOTICE_EMPTY in place of the list.
        stateLayout.setStatus(messages.isEmpty() ? StateLayout.Status.NOTICE_EMPTY : StateLayout.Status.SUCCESS);
    }

    @Override
    public PresenterView createPresenter() {
        return null;
    }
}
