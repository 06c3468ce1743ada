/*
 * Holds the environment chosen on the engineering-mode screen and applies it. ldBuildEnv starts at
 * the current family's environment. save() persists a changed choice, clears stored tokens and the
 * HTTP manager, and reloads the default HTTP config from the current family's project gateway. It
 * then returns true so the activity relaunches.
 */
package com.telvetia.overseasapp.framework.em;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.base.BaseViewModel;
import com.telvetia.overseasapp.framework.bean.BuildEnv;
import com.telvetia.overseasapp.framework.bean.GatewayFamily;
import com.telvetia.overseasapp.framework.manager.TokenManager;
import com.telvetia.overseasapp.framework.network.HttpManager;
import com.telvetia.overseasapp.framework.utils.EnvironmentUtils;

import autodispose2.lifecycle.LifecycleScopes;

import io.reactivex.rxjava3.core.CompletableSource;

public class EmViewModel extends BaseViewModel {

    public MutableLiveData<BuildEnv> ldBuildEnv = new MutableLiveData<>();

    public EmViewModel() {
        ldBuildEnv.setValue(BaseConfigManager.getInstance().getCurrentFamily().getEnv());
    }

    @Override
    public CompletableSource requestScope() {
        // Resolves the AutoDispose scope from this view model's lifecycle.
        return LifecycleScopes.resolveScopeFromLifecycle(this);
    }

    /**
     * 保存
     */
    public boolean save() {
        if (EnvironmentUtils.isReleaseMode()) {
            // release 不保存
            return false;
        }

        // 检查
        if (BaseConfigManager.getInstance().getCurrentFamily().getEnv() == ldBuildEnv.getValue()) {
            // The chosen environment equals the running one, so nothing is written and the caller
            // closes normally.
            return false;
        }

        // 更新本地Env缓存
        SPUtils.getInstance().put(BuildEnv.class.getSimpleName(), ldBuildEnv.getValue().name(), false);

        // 清空数据
        GatewayFamily gatewayFamily = BaseConfigManager.getInstance().getCurrentFamily();
        // Drops the session, and listeners get onLogout if a user was logged in.
        TokenManager.getInstance().clear();
        // 网关需要切换
        HttpManager.getInstance().clear();
        // Base URL, server CA, client CA and client key all come from the same project gateway.
        HttpManager.getInstance().getDefaultConfig()
                .setBaseUrl(gatewayFamily.getProjectGateway().getBaseUrl())
                .setServerCA(gatewayFamily.getProjectGateway().getServerCA())
                .setClientCA(gatewayFamily.getProjectGateway().getClientCA())
                .setClientKey(gatewayFamily.getProjectGateway().getClientKey());

        return true;
    }

}
