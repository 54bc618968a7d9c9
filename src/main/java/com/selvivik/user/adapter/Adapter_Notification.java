/*
 * Lists notifications, each with a title, date, message and a delete icon. A tap on the icon opens
 * a confirm dialog. On yes, removeAt calls the notificationDelete API with the item's id and the
 * stored user id while a CommonHelper progress indicator is shown. When the JSON reply reports
 * success, the item is taken out of the list and the rows are notified. The list is the caller's
 * own instance, and getData returns that same list, so the caller sees every removal.
 */
package com.selvivik.user.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.NetwokSetup.ApiInterface;
import com.selvivik.user.NetwokSetup.AppUtils;
import com.selvivik.user.R;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.NotificationList;
import com.selvivik.user.utils.Shared;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_Notification extends RecyclerView.Adapter<Adapter_Notification.Holder> {

    private List<NotificationList> notificationListList;
    private Context context;
    private CommonHelper commonHelper;
    private ApiInterface apiInterface;

    /**
     * Needs an Activity because the same context builds both the CommonHelper and the delete
     * dialog.
     */
    public Adapter_Notification(Activity context, List<NotificationList> notificationListList) {
        this.notificationListList = notificationListList;
        this.context = context;
        this.commonHelper = new CommonHelper(context);
        this.apiInterface = AppUtils.getdata();
    }

    public List<NotificationList> getData() {
        return notificationListList;
    }

    @NonNull
    @Override
    public Adapter_Notification.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_notfication, viewGroup, false);
        return new Holder(v);
    }

    /**
     * The index is used twice: once now to read the id, and again when the reply arrives to remove
     * the entry. The list must not shift between the two, or a different entry would be removed.
     */
    public void removeAt(int position) {
        commonHelper.show();
        apiInterface.notificationDelete(notificationListList.get(position).getId(), Shared.getUserid()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The progress indicator is dismissed before any check, so it closes on every
                // server reply.
                commonHelper.dismiss();
                // A non-2xx status has no body; the user is told and the row stays.
                if (commonHelper.failed(response)) return;
                try {
                    ResponseBody body = Objects.requireNonNull(response.body());
                    // bytes() reads and consumes the whole body, which is decoded with the
                    // platform default charset.
                    String res = new String(body.bytes());
                    // JsonStatus decides success, and the server's message is shown in both
                    // branches.
                    if (commonHelper.JsonStatus(res)) {
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(res));
                        notificationListList.remove(position);
                        notifyItemRemoved(position);
                        // Rows after the removed one must be rebound because each delete listener
                        // holds the index it was bound with. Deleting index 2 of 5 rebinds the old
                        // rows 3 and 4 as 2 and 3.
                        notifyItemRangeChanged(position, notificationListList.size());
                    } else
                        commonHelper.ShowMesseage(commonHelper.JsonMessage(res));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // On a network failure only the progress indicator closes. No message is shown and
                // the list stays unchanged.
                commonHelper.dismiss();
            }
        });
    }
    @Override
    public void onBindViewHolder(final Adapter_Notification.Holder holder, int i) {
        NotificationList notification = notificationListList.get(i);
        holder.tv_noti_title.setText(notification.getTitle());
        holder.tv_noti_date.setText(notification.getDates());
        holder.tv_noti_description.setText(notification.getMessage());
        // The listener captures the bind-time index i, not the holder position, so it relies on
        // the range rebind in removeAt to stay current.
        holder.noti_delete.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Delete Notification");
            builder.setMessage("Are you sure you want to delete?");
            builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
                removeAt(i);
                dialog.dismiss();
            });
            builder.setNegativeButton(android.R.string.no, (dialog, which) -> {
                dialog.cancel();
            });
            // Create and show the alert dialog
            builder.show();

        });
    }

    @Override
    public int getItemCount() {
        return notificationListList.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        private ImageView noti_delete;
        private TextView tv_noti_title, tv_noti_date, tv_noti_description;


        public Holder(@NonNull View itemView) {
            super(itemView);
            tv_noti_title = itemView.findViewById(R.id.tv_noti_title);
            tv_noti_date = itemView.findViewById(R.id.tv_noti_date);
            tv_noti_description = itemView.findViewById(R.id.tv_noti_description);
            noti_delete = (ImageView) itemView.findViewById(R.id.noti_delete);

        }
    }
}
