/*
 * An activity that overrides each BaseActivity hook with an empty body, so it sets no layout,
 * views, data, click handlers or resume behavior.
 */
package com.zalrotro.uvyuyin.ui.mine;

import com.zalrotro.uvyuyin.base.BaseActivity;

public class CharmShowActivity extends BaseActivity {

  @Override
  public void setContentView() {

  }

  @Override
  public void initView() {

  }

  @Override
  public void initData() {

  }

  @Override
  public void setOnclick() {

  }

  @Override
  public void setResume() {

  }

}
