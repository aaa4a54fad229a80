/*
 * Lets the user tick stored configuration rows and delete the ticked ones after a confirmation
 * dialog. initViews creates the binding and a ConfigRowLoader. initData then sets the title, wires
 * the views and starts the query task. setConfigList stores the delivered rows and hands them to
 * the adapter. The select-all checkbox drives the adapter, and onSelectionCountChanged keeps the
 * checkbox text and state in step with the current selection count. Deleting takes two steps: the
 * delete button opens a dialog, and its confirm case starts a save task with the rows ticked at
 * that moment.
 */
package com.lorbezo.sushisensorapp.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorbezo.sushisensorapp.R;
import com.lorbezo.sushisensorapp.adapter.ConfigurationDelListAdapter;
import com.lorbezo.sushisensorapp.base.BaseActivity;
import com.lorbezo.sushisensorapp.listener.SelectionListener;
import com.lorbezo.sushisensorapp.config.ConfigRowLoader;
import com.lorbezo.sushisensorapp.config.ConfigRowLoader.QueryConfigTask;
import com.lorbezo.sushisensorapp.config.ConfigRowLoader.SaveConfigTask;
import com.lorbezo.sushisensorapp.databinding.ActivityConfigurationDelBinding;
import com.lorbezo.sushisensorapp.databinding.DialogConfigIsdeleteFilesBinding;
import com.lorbezo.sushisensorapp.model.ConfigRowDataBean;
import com.lorbezo.sushisensorapp.widget.CustomRecyclerViewDecoration;

import java.util.List;

public class SelectFileActivity extends BaseActivity implements View.OnClickListener, SelectionListener {
    ActivityConfigurationDelBinding binding;
    /**
     * Stays null until setConfigList runs, so the selection and delete handlers depend on the rows
     * having been delivered first.
     */
    private List<ConfigRowDataBean> configList;
    ConfigurationDelListAdapter adapter;
    private ConfigRowLoader configHelper;
    /**
     * Both task references are kept only so onDestroy can cancel them if they are still running.
     */
    private QueryConfigTask fileLoadTask;
    private SaveConfigTask fileDeleteTask;
    /**
     * Holds the most recent confirmation dialog; the two dialog button cases dismiss it, so they
     * rely on the delete button having created it first.
     */
    private Dialog dialog;

    public static void start(Context context) {
        Intent starter = new Intent(context, SelectFileActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_del);
        configHelper = new ConfigRowLoader(this);
    }

    private void setupViews() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        binding.ibDeleteConfigurationList.setOnClickListener(this);
        binding.cbSelectAllFile.setOnClickListener(this);

        binding.rvConfigStartList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvConfigStartList.addItemDecoration(new CustomRecyclerViewDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new ConfigurationDelListAdapter(this);
        binding.rvConfigStartList.setAdapter(adapter);

        binding.cbSelectAllFile.setOnCheckedChangeListener(new SelectAllCheckedChangeListener(this));
    }

    private void loadConfigs() {
        fileLoadTask = configHelper.startQueryTask();
    }

    /**
     * SelectionListener callback; the adapter receives this activity as its listener in
     * setupViews. Example: with 5 rows, a count of 5 shows the deselect-all label and checks the
     * box, and any other count shows select-all and unchecks it. setChecked does not fire the
     * click listener, so this only relabels the box and does not re-run onClick.
     */
    @Override
    public void onSelectionCountChanged(int selectedCount) {
        if (configList.size() == selectedCount) {
            binding.cbSelectAllFile.setText(getString(R.string.str_deselect_all));
            binding.cbSelectAllFile.setChecked(true);
        } else {
            binding.cbSelectAllFile.setText(getString(R.string.str_select_all));
            binding.cbSelectAllFile.setChecked(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_select_all_file: {
                // A click has already toggled the box, so this reads the new state: checked
                // selects every row, unchecked clears them.
                boolean isChecked = binding.cbSelectAllFile.isChecked();
                if (adapter == null) return;
                if (isChecked) {
                    adapter.selectAll();
                } else {
                    adapter.deselectAll();
                }
                break;
            }
            case R.id.ib_delete_configuration_list: {
                // A null or empty result from filterCheckedRows means nothing is ticked, so only a
                // toast appears and no dialog is built.
                if (configHelper.filterCheckedRows(configList)==null||configHelper.filterCheckedRows(configList).size()==0) {
                    Toast.makeText(context, R.string.str_please_select_files, Toast.LENGTH_SHORT).show();
                    return;
                }
                DialogConfigIsdeleteFilesBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.dialog_config_isdelete_files, null, false);
                dialogBinding.cancelButton.setOnClickListener(this);
                dialogBinding.confirmButton.setOnClickListener(this);
                dialog = DialogHelper.createDialog(this, dialogBinding.getRoot());
                dialog.show();
                break;
            }
            // Cancelling also opens StartConfigurationActivity instead of only closing the dialog.
            case R.id.tv_config_del_cancel: {
                dialog.dismiss();
                StartConfigurationActivity.start(this);
                break;
            }
            case R.id.tv_config_del_confirm: {
                // The ticked rows are filtered again here, so the save task gets the selection as
                // it stands when confirm is pressed.
                List<ConfigRowDataBean> selected = configHelper.filterCheckedRows(configList);
                if (selected != null && selected.size() != 0) {
                    fileDeleteTask = configHelper.startSaveTask(selected);
                }
                dialog.dismiss();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only tasks still in the RUNNING state are cancelled, with interruption; finished or
        // pending ones are left alone.
        if (fileLoadTask != null && fileLoadTask.getStatus() == AsyncTask.Status.RUNNING) {
            fileLoadTask.cancel(true);
        }
        if (fileDeleteTask != null && fileDeleteTask.getStatus() == AsyncTask.Status.RUNNING) {
            fileDeleteTask.cancel(true);
        }
    }

    @Override
    protected void initData() {
        setTitleText(getString(R.string.str_delete_configuration));
        setupViews();
        loadConfigs();
    }

    /**
     * Replaces the list used for select-all counts and delete filtering and refreshes the adapter,
     * which setupViews must already have created.
     */
    public void setConfigList(List<ConfigRowDataBean> list) {
        configList = list;
        adapter.setData(configList);
    }
}
