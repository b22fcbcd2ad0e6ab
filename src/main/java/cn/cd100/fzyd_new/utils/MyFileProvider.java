/*
 * An empty subclass that inherits all of FileProvider's content URI behavior unchanged.
 */
package cn.cd100.fzyd_new.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
