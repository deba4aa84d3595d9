/*
 * Builds the chat view in onCreateView from the callback's answers and from the map the language
 * provider fills (keys input_hint and send_btn), and creates the helper there, so the helper
 * exists before onViewCreated and the listener use it. onViewCreated shows the conversation,
 * starts listening for received messages and hands the helper to the callback; onDestroyView stops
 * listening. Pictures picked from the gallery or taken with the camera return through
 * onActivityResult and reach the helper as image messages.
 */
package com.hyphenate.easeui.hungrypanda.ui.room;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.hungrypanda.ExtraMenuBean;
import com.hyphenate.easeui.hungrypanda.config.PandaConfig;
import com.hyphenate.easeui.hungrypanda.interfaces.PandaChatRoomCallBack;
import com.hyphenate.easeui.hungrypanda.ui.room.entity.PandaChatRoomViewParams;
import com.hyphenate.easeui.modules.chat.EaseChatLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

/**
 * Stand-in for the chat kit fork's PandaChatRoomFragment: a plain chat screen over EMClient's
 * in-memory conversation. It lists the messages, sends what is typed, offers the app's extend
 * menu (a picture from the gallery or the camera) and its quick-reply view, and shows messages
 * received while open.
 */
public class PandaChatRoomFragment extends Fragment {
    private static final int REQUEST_CODE_LOCAL = 3;
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CAMERA_PERMISSION = 112;

    private PandaChatRoomViewParams viewParams;
    private PandaChatRoomCallBack callBack;
    private Consumer<HashMap<String, String>> languageProvider;
    private PandaChatRoomHelper helper;
    private final PandaConfig pandaConfig = new PandaConfig();

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                if (message.conversationId().equals(viewParams.getConversationId()) && getView() != null) {
                    getView().post(() -> helper.refresh());
                    return;
                }
            }
        }
    };

    public static PandaChatRoomFragment newInstance(PandaChatRoomViewParams viewParams, PandaChatRoomCallBack callBack,
                                                    Consumer<HashMap<String, String>> languageProvider) {
        PandaChatRoomFragment fragment = new PandaChatRoomFragment();
        fragment.viewParams = viewParams;
        fragment.callBack = callBack;
        fragment.languageProvider = languageProvider;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EaseChatLayout chatLayout = new EaseChatLayout(inflater.getContext());
        HashMap<String, String> language = new HashMap<>();
        languageProvider.accept(language);
        chatLayout.getInputEditText().setHint(language.get("input_hint"));
        chatLayout.getSendButton().setText(TextUtils.isEmpty(language.get("send_btn"))
                ? getString(android.R.string.ok) : language.get("send_btn"));
        callBack.setPandaConfig(pandaConfig);
        if (callBack.getMenuViewStyleType() == 0) {
            chatLayout.setQuickReplyView(callBack.onCreateQuickReplyView());
        }
        ArrayList<ExtraMenuBean> menuList = new ArrayList<>();
        callBack.appendExtraMenu(menuList);
        for (ExtraMenuBean item : menuList) {
            chatLayout.addExtendMenuItem(item.getName(), item.getId(), v -> onExtendMenuItemClick(item.getId()));
        }
        helper = new PandaChatRoomHelper(chatLayout, viewParams.getConversationId());
        chatLayout.getSendButton().setOnClickListener(v -> {
            String text = chatLayout.getInputEditText().getText().toString();
            if (!TextUtils.isEmpty(text)) {
                helper.sendTextMessage(text, viewParams.getConversationId(), viewParams.getChatType());
                chatLayout.getInputEditText().setText("");
            }
        });
        return chatLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helper.refresh();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        callBack.onViewCreated(helper);
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    /**
     * The items are told apart by their resource names, extend_item_picture and
     * extend_item_take_picture.
     */
    private void onExtendMenuItemClick(int itemId) {
        String name = getResources().getResourceEntryName(itemId);
        if ("extend_item_take_picture".equals(name)) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
            } else {
                // The activity hands the answer back through onRequestPermissionsResult.
                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            }
        } else if ("extend_item_picture".equals(name)) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE_LOCAL);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_LOCAL && data.getData() != null) {
            helper.sendImageMessage(data.getData(), viewParams.getChatType());
        } else if (requestCode == REQUEST_CODE_CAMERA && data.getExtras() != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            File file = new File(requireContext().getCacheDir(), "chat_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                helper.sendImageMessage(Uri.fromFile(file), viewParams.getChatType());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
