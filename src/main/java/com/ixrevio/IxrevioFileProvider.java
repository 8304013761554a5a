package com.ixrevio;

import content.FileProvider;

/**
 * FileProvider for sharing files with other apps
 */
public final class IxrevioFileProvider extends FileProvider {
}
