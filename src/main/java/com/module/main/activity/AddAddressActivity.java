/*
 * Lists the user's saved addresses and returns the tapped one to the caller. The list is fetched
 * through DataCenter.queryList in initData and again on every onResume, and each response builds a
 * fresh adapter. Tapping a row puts that entry in the result intent under "address" with RESULT_OK
 * and then finishes. A bound command opens the separate add-address page.
 */
package com.module.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lib.http.http.DataCenter;
import com.module.common.utils.AppUtil;
import com.lib.http.http.OnHttpResponseBack;
import com.module.common.base.BaseBindingAdapter;
import com.module.main.R;
import com.module.main.adapter.queryListAdapter;
import com.module.main.databinding.MainOrderAddressListBinding;
import com.module.main.entity.QueryListEntity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

@Route(path = "/main/AddAddressActivity")
public class AddAddressActivity extends BaseActivity<MainOrderAddressListBinding, BaseViewModel> {
	/**
	 * The signed-in user's id, sent with every address query.
	 */
	Long  userId=Long.parseLong(AppUtil.INSTANCE.getUserId());

	public static void actionStart() {
		ARouter.getInstance().build("/main/AddAddressActivity").navigation();
	}


	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.main_order_address_list;
	}

	@Override
	public int initVariableId() {
		// Returns 0, the id this module's BR assigns to _all.
		return 0;
	}
	// Opens the page for adding a new address
	public BindingCommand loginOnClickCommand = new BindingCommand<>(new BindingAction() {
		@Override
		public void call() {
			ARouter.getInstance().build("/main/MainOrderAddAdressActivity").navigation();

		}
	});

	@Override
	public void initData() {
		super.initData();
		// Hands this activity to the layout's activity variable, through which the layout can
		// reach loginOnClickCommand.
		binding.setActivity(this);
		getQueryList();
	}

	private void getQueryList() {
		DataCenter.getInstance().queryList(getBaseContext(), userId, new OnHttpResponseBack<QueryListEntity>() {
			@Override
			public void OnResponse(QueryListEntity data) {
				// A new adapter per response replaces whatever the RecyclerView showed before, so
				// a reload never appends to old rows.
				queryListAdapter adapter = new queryListAdapter(getBaseContext());
				adapter.getItems().addAll(data.getData());
				adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<QueryListEntity.DataDTO>() {
					@Override
					public void onItemClick(QueryListEntity.DataDTO item, int position) {
						Intent intent = new Intent();
						// putExtra with an object compiles only for Serializable or Parcelable
						// values, so DataDTO must stay one of these for the result to be sent.
						intent.putExtra("address", item);
						setResult(Activity.RESULT_OK, intent);
						finish();
					}
				});
				binding.mainRecyclerview2.setLayoutManager(new LinearLayoutManager(getBaseContext()));
				binding.mainRecyclerview2.setAdapter(adapter);
			}
		});
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on resume lets an address saved on the add page show up once the user comes
		// back.
		getQueryList();
	}
}
