/*
 * Activity base that creates one non-cancelable progress dialog on first use and reuses it for
 * every showDialog call, only updating its message if it is already showing. dismissDialog hides
 * it, and onDestroy calls dismissDialog before the base teardown. showToast goes through the
 * library Toast helper.
 */
package cn.sinata.xldutils.activity;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;

import cn.sinata.xldutils.utils.Toast;

/**
 * 带加载框与提示的 Activity 基类
 */
public abstract class ActivityView extends AppCompatActivity {

    private ProgressDialog progressDialog;

    public void showDialog() {
        showDialog("加载中...");
    }

    public void showDialog(String msg) {
        // A finishing Activity gets no dialog, so none is attached to a window that is going away.
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.create(this).show(msg);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
