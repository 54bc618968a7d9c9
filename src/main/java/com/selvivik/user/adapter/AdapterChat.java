/*
 * Shows a chat thread with two row layouts. getItemViewType compares each bubble's key with the
 * stored user mobile: a match uses the sent layout, and all others use the received layout, which
 * also shows the sender. onCreateViewHolder inflates the holder for that type, and
 * onBindViewHolder casts it back by the same type to call bind. Sent bubbles show their creation
 * time and received ones their update time, both formatted through CommonHelper.
 */
package com.selvivik.user.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvivik.user.R;
import com.selvivik.user.pojo.ChatBubble;
import com.selvivik.user.utils.CommonHelper;
import com.selvivik.user.utils.Shared;

import java.util.List;

public class AdapterChat extends RecyclerView.Adapter {

    /**
     * These constants tie getItemViewType, onCreateViewHolder and onBindViewHolder together, so
     * they must stay distinct.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    private Activity mContext;
    private List<ChatBubble> mMessageList;
    private CommonHelper myUtlis;


    public AdapterChat(List<ChatBubble> messageList,
                       Activity context) {
        mContext = context;
        mMessageList = messageList;
        // One CommonHelper is shared by every holder for converting and formatting times.
        myUtlis = new CommonHelper(mContext);

    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }


    @Override
    public int getItemViewType(int position) {
        ChatBubble message = mMessageList.get(position);

        // The match ignores case and compares against the mobile value that login stores in Shared
        // from the "mobile" field.
        if (message.getKey().equalsIgnoreCase(Shared.getUserMobile())) {
            // If the current user is the sender of the message
            return VIEW_TYPE_MESSAGE_SENT;
        } else {
            // If some other user sent the message
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_sent, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_received, parent, false);
            return new ReceivedMessageHolder(view);
        }

        // Reached only for a type other than the two above, which getItemViewType never returns.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ChatBubble message = mMessageList.get(position);
        // The switch uses the holder's own view type, so each cast matches the class that was
        // inflated for that type.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(message);
                break;
        }
    }

    private class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText;


        SentMessageHolder(View itemView) {
            super(itemView);

            messageText = (TextView) itemView.findViewById(R.id.text_message_body_my);
            timeText = (TextView) itemView.findViewById(R.id.text_message_time_my);
        }

        /**
         * Converts the createdOn string to milliseconds through milliseconds, and
         * getSmsTodayYestFromMilli turns that into the displayed time text.
         */
        void bind(ChatBubble message) {
            String dates = message.getCreatedOn();
            messageText.setText(message.getMessage());
            //Date
            long time = myUtlis.milliseconds(dates);
            String today_yest = myUtlis.getSmsTodayYestFromMilli(time);
            timeText.setText(today_yest);
            System.gc();
        }
    }

    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText, nameText;

        ReceivedMessageHolder(View itemView) {
            super(itemView);

            messageText = (TextView) itemView.findViewById(R.id.text_message_body);
            timeText = (TextView) itemView.findViewById(R.id.text_message_time);
            nameText = (TextView) itemView.findViewById(R.id.text_message_name);
        }

        void bind(ChatBubble message) {
            // Received bubbles use getUpdatedOn, not getCreatedOn as sent bubbles do.
            String dates = message.getUpdatedOn();
            messageText.setText(message.getMessage());

            nameText.setText(message.getSender());
            // Format the stored timestamp into a readable String using method.
            //Date
            long time = myUtlis.milliseconds(dates);
            String today_yest = myUtlis.getSmsTodayYestFromMilli(time);
            timeText.setText(today_yest);
            System.gc();
        }
    }
}
