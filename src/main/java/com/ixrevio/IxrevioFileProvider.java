package com.ixrevio;

import androidx.core.content.FileProvider;

/**
 * FileProvider for sharing files with other apps
 */
public final class IxrevioFileProvider extends FileProvider {
}
