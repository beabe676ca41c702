/*
 * Result has no fields, so it carries no data.
 */
package com.garrilix.common.bean

class ToolCollectIdiomBean {
    class Result
}
