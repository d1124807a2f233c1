/*
 * Response wrapper whose BaseResponse payload is a list of ArticleDto.
 */
package ch.klara.pos.data.article.response;

import ch.klara.pos.data.article.cloud.ArticleDto;
import ch.klara.pos.data.common.base.BaseResponse;

import java.util.List;

public class ArticleResponse extends BaseResponse<List<ArticleDto>> {
}
