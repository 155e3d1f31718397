package com.velnorio.tq.model.entity;

import java.util.List;

/**
 * The jokes service's JSON reply: data.jokes[].jokeContent.
 */
public class HaHaModel {
    /**
     * Gson fills these fields by name, so they must match the JSON keys; missing keys leave null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<JokesBean> jokes;

        public List<JokesBean> getJokes() {
            return jokes;
        }

        public static class JokesBean {
            private String jokeContent;

            public String getJokeContent() {
                return jokeContent;
            }
        }
    }
}
