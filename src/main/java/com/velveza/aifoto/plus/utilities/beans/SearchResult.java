/*
 * Bundles the three kinds of hits a search returns, albums, files and folders, as separate lists.
 * Each list stays null until its setter runs, and each getter returns the stored list itself, so
 * changes made through it show here.
 */
package com.velveza.aifoto.plus.utilities.beans;

import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.folder.bean.FolderInfo;

import java.util.ArrayList;

/**
 * 搜尋結果，包含相簿、檔案、目錄。
 * */
public class SearchResult {
    private ArrayList<Album> albums;
    private ArrayList<BaseItem> files;
    private ArrayList<FolderInfo> folders;

    public ArrayList<Album> getAlbums() {return albums;}

    public ArrayList<BaseItem> getFiles() {return files;}

    public ArrayList<FolderInfo> getFolders() {return folders;}

    public void setAlbums(ArrayList<Album> albums) {this.albums = albums;}

    public void setFiles(ArrayList<BaseItem> files) {this.files = files;}

    public void setFolders(ArrayList<FolderInfo> folders) {this.folders = folders;}
}
