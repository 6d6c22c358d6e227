package com.velviro.ybsjyxiongan.activity.message;

/**
 * The messages of MessageListActivity, opened in MessageDetailsActivity2: the text shown in
 * place, and the way there through a map app.
 */
public class MessageListActivity2 extends MessageListActivity {

    @Override
    public Class<?> getDetailsClass() {
        return MessageDetailsActivity2.class;
    }
}
