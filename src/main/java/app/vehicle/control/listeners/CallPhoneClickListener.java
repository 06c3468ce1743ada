/*
 * Places a direct call to the number held in the call_tel_phone_number string resource. Without
 * the CALL_PHONE permission, the click only asks the fragment to request it, and the user has to
 * click again after granting because this listener does not resume the call.
 */
package app.vehicle.control.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.telvetia.overseasapp.R;
import com.telvetia.overseasapp.ui.vehicle.control.VehicleControlCallFragment;

public final class CallPhoneClickListener
  implements View.OnClickListener {
  public final VehicleControlCallFragment fragment;

  @Override
  public final void onClick(View view) {
      String[] permissions = {"android.permission.CALL_PHONE"};

      // The loop bound of 1 matches the one-element permission array.
      for(int i = 0; i < 1; ++i) {
        String permission = permissions[i];

        // Any result other than PERMISSION_GRANTED means not granted. This click then only
        // requests the permission and returns without calling.
        if (this.fragment.getContext() != null && this.fragment.getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
          // The outcome reaches the fragment's onRequestPermissionsResult under request code 101.
          this.fragment.requestPermissions(permissions, 101);
          return;
        }
      }

      // ACTION_CALL dials immediately without a dialer screen, which is why the permission check
      // has to pass first.
      Intent intent = new Intent("android.intent.action.CALL");
      StringBuilder telUri = new StringBuilder();
      // Builds the URI as tel: followed by the resource text; a resource value of 12345 gives
      // tel:12345.
      telUri.append("tel:").append(this.fragment.getContext().getString(R.string.call_tel_phone_number));
      intent.setData(Uri.parse(telUri.toString()));
      this.fragment.startActivity(intent);
  }

  public CallPhoneClickListener(VehicleControlCallFragment fragment) {
      this.fragment = fragment;
  }
}
