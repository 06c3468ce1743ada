/*
 * Builds the response bean for an error code. Three named network codes and seven numeric token
 * codes get a localized string from the application's resources in place of the message. Every
 * other code keeps the message it was given.
 */
package app.launch;

import com.telvetia.overseasapp.LaunchApplication;
import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.framework.base.BaseConfigManager;
import com.telvetia.overseasapp.framework.bean.BaseResponseBean;
import com.telvetia.overseasapp.framework.bean.IBaseResponse;

import java.util.Objects;

public final class BaseErrorConverterImpl implements BaseConfigManager.BaseErrorConverter {
    public final LaunchApplication application;

    @Override // com.telvetia.overseasapp.framework.base.BaseConfigManager.BaseErrorConverter
    public final IBaseResponse getError(String code, String message) {
        // Throws NullPointerException before any branch runs, even for codes that keep their
        // message, when the converter was built with a null application.
        Objects.requireNonNull(this.application);
        if ("error_no_network".equals(code)) {
            return new BaseResponseBean<>(code, this.application.getString(R.string.error_no_network));
        }
        if ("error_timeout".equals(code)) {
            return new BaseResponseBean<>(code, this.application.getString(R.string.error_timeout));
        }
        if ("error_busy".equals(code)) {
            return new BaseResponseBean<>(code, this.application.getString(R.string.error_busy));
        }
        // For example, code "11005312" yields the token-expired string. "11005300" or a null code
        // matches nothing, because equals on a literal returns false for null, so the message
        // passes through unchanged.
        return "11005301".equals(code) || "11005302".equals(code) || "11005311".equals(code) || "11005312".equals(code) || "11005321".equals(code) || "11005322".equals(code) || "11005399".equals(code) ? new BaseResponseBean<>(code, this.application.getString(R.string.error_token_expired)) : new BaseResponseBean<>(code, message);
    }

    public BaseErrorConverterImpl(LaunchApplication application) {
        this.application = application;
    }
}
