/*
 * Contact screen with three tappable areas, and none of them uses the network. The phone row opens
 * a dialog that offers either a chat link or the dialer for a fixed number. The mail row opens a
 * chooser for a prefilled plain-text send intent. The back icon posts an Item with fragAdd false
 * on the activity-scoped ViewmodelUse.
 */
package com.selvivik.user.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.selvivik.user.R;
import com.selvivik.user.databinding.FragmentFragContactBinding;
import com.selvivik.user.viewmodel.Item;
import com.selvivik.user.viewmodel.ViewmodelUse;

import java.util.Objects;

public class Frag_contact extends Fragment implements View.OnClickListener {


    private FragmentFragContactBinding binding;

    private ViewmodelUse viewmodelUse;


    public Frag_contact() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frag_contact, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model must be fetched before insit attaches the click listeners, because
        // onClick uses it for the back icon.
        viewmodelUse = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(ViewmodelUse.class);

        insit();
    }

    private void insit() {

        binding.ivContact.setOnClickListener(this);

        binding.llOne.setOnClickListener(this);
        binding.llMail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_one:

                callUs("+91 5550100100");
                break;
            case R.id.ll_mail:

                // EXTRA_EMAIL must be an array of addresses. The chooser lets the user pick which
                // app handles the send.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
                intent.putExtra(Intent.EXTRA_TEXT, "Text");
                startActivity(Intent.createChooser(intent, "Send mail..."));
                break;
            case R.id.iv_contact:
                Item item1 = new Item();
                item1.setBack(true);
                // fragAdd is false here, while the other screens post true; whatever observes the
                // selection handles the two cases differently.
                item1.setFragAdd(false);
                viewmodelUse.select(item1);
                break;
        }
    }

    private void callUs(String num) {
        // A new dialog is built on every tap, and num is captured by the click lambdas below.
        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()));
        dialog.setContentView(R.layout.listcall);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ll_whatapp).setOnClickListener(v -> {
            dialog.dismiss();
            String pkg = "com.whatsapp";
            // The number is appended to the link as given, with no encoding.
            String url = "https://api.whatsapp.com/send?phone=" + num;
            try {
                PackageManager pm = getActivity().getPackageManager();
                // getPackageInfo serves only as an installed check: if the package is absent it
                // throws NameNotFoundException and a toast is shown. The intent itself names no
                // package, so Android opens any app that handles the link.
                pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
                Intent waIntent = new Intent(Intent.ACTION_VIEW);
                waIntent.setData(Uri.parse(url));
                startActivity(waIntent);
            } catch (PackageManager.NameNotFoundException e) {
                Toast.makeText(getActivity(), "Whatsapp app not installed in your phone", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });
        dialog.findViewById(R.id.ll_call).setOnClickListener(v -> {

            dialog.dismiss();

            // ACTION_DIAL only fills in the dialer, so no call permission is needed; the user
            // still has to place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", num, null));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });

        Window window = dialog.getWindow();
        // requireNonNull throws if the dialog has no window. The size is set before show so the
        // dialog opens at full width and wraps its content height.
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

}
