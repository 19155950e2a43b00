/*
 * Bean that pairs a comment's own fields with a nested Account for its author; every member is a
 * bare getter or setter with no checks.
 */
package com.fenvidor.ydyl.mvp.model.entity;

/**
 * A comment on a news item (t=0) or a show (t=1).
 */
public class Comment {
    private String id;
    private String content;
    /**
     * Kept as the raw string received; nothing here parses or formats the timestamp.
     */
    private String created_time;
    /**
     * Null until set, so any reader of the author's avatar or nickname must expect getAccount to
     * return null.
     */
    private Account account;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_time() {
        return created_time;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * The author of a comment.
     */
    public static class Account {
        /**
         * An image address string, stored as given.
         */
        private String avatar;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
